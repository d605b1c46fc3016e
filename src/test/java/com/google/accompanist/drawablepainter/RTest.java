/*
 * Robolectric tests check that the R constants resolve through one shared application context:
 * text and formatted strings, color values, a reflective sweep matching every constant to its
 * resource type and name, and a dialog built from a style that finds its content view by id.
 */
package com.google.accompanist.drawablepainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void stringsGiveTheirTexts() {
    assertEquals("Close sheet", context.getString(R.string.close_sheet));
    // The argument 50 is formatted into the template string.
    assertEquals("50 percent", context.getString(R.string.template_percent, 50));
  }

  @Test
  public void colorsGiveTheirValues() {
    assertEquals(0xFF000000, context.getColor(R.color.vector_tint_color));
    assertEquals(0xFF808080, context.getColor(R.color.vector_tint_theme_color));
  }

  @Test
  public void eachNumberIsTheResourceOfItsTypeAndName() throws Exception {
    Resources resources = context.getResources();
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Passing null works because R fields are static ints.
        int number = field.getInt(null);
        // The nested class name, such as string, must equal the resource type.
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(number));
        assertEquals(field.getName(), resources.getResourceEntryName(number));
        count++;
      }
    }
    // Counts fields across all nested classes, so adding or removing any resource changes 57.
    assertEquals(57, count);
  }

  @Test
  public void dialogWithItsThemeShowsAViewById() {
    Dialog dialog = new Dialog(context, R.style.DialogWindowTheme);
    View view = new View(dialog.getContext());
    view.setId(R.id.wrapped_composition_tag);
    dialog.setContentView(view);
    dialog.show();
    assertTrue(dialog.isShowing());
    // The lookup searches the content view set above.
    assertSame(view, dialog.findViewById(R.id.wrapped_composition_tag));
  }
}
