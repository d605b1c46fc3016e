#!/bin/bash
# Packs res/ into target/res.apk, keeping R.java's numbers through a public.xml written from it,
# and unpacks androidx.test:monitor's classes (an AAR) for the tests' class path.
set -e
mkdir -p target/public/values target/monitor
awk '/static final class/ { t = $5 }
  /static int/ { sub(";", "", $6); print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6 "\"/>"
    if (t == "id") print "<item type=\"id\" name=\"" $4 "\"/>" }
  BEGIN { print "<resources>" } END { print "</resources>" }' $(find src/main/java -name R.java) > target/public/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/public \
  -I /usr/share/android-framework-res/framework-res.apk -F target/res.apk
unzip -oq "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar -d target/monitor
