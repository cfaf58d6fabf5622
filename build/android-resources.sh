#!/usr/bin/env bash
# Maven puts no AAR on a classpath and has no Android resource step. This script, run by
# exec-maven-plugin in generate-sources, extracts each AAR's classes into target/classes, runs
# Debian's aapt once for every R class and the resource package (target/resources.ap_), and
# tells Robolectric where the manifest and that package are.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar-unpacked" "$target/generated-sources/r"
mkdir -p "$target/aar-unpacked" "$target/generated-sources/r" "$target/classes/com/android/tools"

res_args=() packages=()
for aar in "$target"/aar/*.aar; do
    dir=$target/aar-unpacked/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ]; then
        # aapt 1 rejects <id name="…"/> in values; the item form means the same.
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

# androidx.core uses android:lStar (API 31), which Debian's framework-res (API 29) lacks: a
# one-attribute package named android supplies it.
lstar=$target/lstar
mkdir -p "$lstar/res/values"
cat > "$lstar/res/values/attrs.xml" <<'XML'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
cat > "$lstar/AndroidManifest.xml" <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
XML
aapt package -f -x -M "$lstar/AndroidManifest.xml" -S "$lstar/res" -I "$framework" -F "$lstar/lstar.apk" 2>/dev/null

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I "$framework" -I "$lstar/lstar.apk" -S src/main/res "${res_args[@]}" -A src/main/assets \
    --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    2> >(grep -v 'beyond type entryCount\|entry count inconsistent' >&2)

cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.example.raccoon.dialogwidget
PROPS
