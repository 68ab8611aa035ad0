#!/bin/sh
set -e
# Builds the app and runs its tests under Robolectric.
mvn -q dependency:copy-dependencies -DincludeTypes=aar
cd target; mkdir -p gen
for a in dependency/*.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d classes; done
sed -i 's/<id name=/<item type="id" name=/' dependency/*/res/values/values.xml
p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' dependency/*/AndroidManifest.xml | paste -sd:)
aapt package -f -m -J gen --auto-add-overlay --extra-packages $p -M ../AndroidManifest.xml -S ../res \
  $(printf ' -S %s' dependency/*/res) -A ../assets -I /usr/share/android-framework-res/framework-res.apk -F res.apk
rm gen/com/obvivex/bala/R.java; javac -d classes $(find gen -name R.java)
cd ..; mvn test
