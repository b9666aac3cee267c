#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts the unpacked AARs' classes on the class path and
# links src/main/res with the AARs' resources through Debian's aapt into R classes and a resource APK
# that Robolectric loads (named in com/android/tools/test_config.properties).
set -euo pipefail
framework_res=$1
top=$(cd "$(dirname "$0")/.." && pwd)
target=${2:-$top/target}
classes=$target/classes
mkdir -p "$classes" "$target/test-classes" "$target/generated-sources/aapt" "$target/aar-res"

sources=()
packages=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  into=$classes
  # androidx.test:monitor comes with Robolectric and belongs to the tests alone
  [ "$name" = monitor ] && into=$target/test-classes
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$into" || [ $? -eq 11 ]; fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Debian's aapt reads <item type="id"> but not the newer <id> tag
    rm -rf "$target/aar-res/$name"
    cp -r "$dir/res" "$target/aar-res/$name"
    { grep -rlZ '<id name=' "$target/aar-res/$name" || true; } | xargs -0r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    sources+=(-S "$target/aar-res/$name")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

aapt package -f -m --auto-add-overlay \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${sources[@]}" -A "$top/src/main/assets" \
  -I "$framework_res" -J "$target/generated-sources/aapt" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.apk"

mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_resources=$top/src/main/res
android_resource_apk=$target/resources.apk
android_custom_package=com.ralletia.browser
PROPS
