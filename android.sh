#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that maven-dependency-plugin
# copied into target/aars, and makes R and the resource tables with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
t=target
fw=/usr/share/android-framework-res/framework-res.apk
res=() packages=()
for kind in main test; do
  classes=$t/classes; [ $kind = test ] && classes=$t/test-classes
  mkdir -p "$classes"
  for aar in $t/aars/$kind/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ]; then
      # aapt 1 knows no attribute newer than the framework (API 29) and no bare <id/> elements.
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -e '/android:lStar/d' \
        -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
      res+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
mkdir -p $t/generated-sources/r
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I $fw --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_
# Robolectric reads the manifest inside the resource table: the tests' one declares the activity
# that createComposeRule starts.
aapt package -f --auto-add-overlay -M src/test/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I $fw -F $t/test-resources.ap_
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/test/AndroidManifest.xml
android_resource_apk=$PWD/$t/test-resources.ap_
android_custom_package=com.peltalia.neumorphic
PROPS
