#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes (and their .kotlin_module files,
# without which Kotlin finds no top-level function such as viewModelScope) on the class path (target/classes)
# and makes R and the resource table with Debian's aapt.
set -e
cd target/aar
for f in *.aar; do d=${f%.aar}; rm -rf "$d"; unzip -q -o "$f" -d "$d"; [ -f "$d/classes.jar" ] && { unzip -q -o "$d/classes.jar" -d ../classes -x 'META-INF/*'; unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d ../classes; } 2>/dev/null || true; done
cd ../..
sed -i -E "s#<id name=(\"[^\"]*\")( ?/>)#<item type=\"id\" name=\1\2#g" target/aar/*/res/values/values.xml
# aapt1 also rejects a format on a framework attribute and an @id/ that the file defines further down
sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g' target/aar/*/res/values/values.xml
sed -i -E 's#"@id/#"@+id/#g' target/aar/*/res/layout*/*.xml
S=(); P=()
for d in target/aar/*/; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && P+=("$p")
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${P[*]}"):app:app.base:app.res:app.update:core:res:de.elnonix.consent"
