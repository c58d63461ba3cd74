#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aar
# (main) and target/aar-test (test only), puts their classes on the class path, and makes R.java
# and target/resources.ap_ with Debian's aapt against framework-res.apk. It also writes the
# properties that tell Robolectric where the app's resources and manifest are.
set -euo pipefail
cd "$(dirname "$0")"
app_package="$1"
target=target
framework=/usr/share/android-framework-res/framework-res.apk
# R classes that the code imports besides the app's own; all share the app's resources.
extra_r=org.cocos2dx.lib:app.popup:com.bun.miitmdid

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/aar-x"

unpack() { # aar, classes dir
    local aar=$1 out=$2 dir
    dir=$target/aar-x/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_dirs+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
}

res_dirs=()
packages=()
for aar in "$target"/aar/*.aar; do
    unpack "$aar" "$target/classes"
done
for aar in "$target"/aar-test/*.aar; do
    [ -f "$target/aar/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

extra=$extra_r
for p in "${packages[@]}"; do
    [ -n "$p" ] && extra="$extra:$p"
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
# The pay page bundle: src/main/hybrid/pay/ zipped into generated assets, with its config.json
# (name, upper-case MD5 of the zip, version from src/main/hybrid/pay.lastmodify).
pay_assets=$target/generated-assets/hybrid/pay
rm -rf "$pay_assets"; mkdir -p "$pay_assets"
jar --create --no-manifest --file "$pay_assets/flyme5_pay_h5.zip" -C src/main/hybrid/pay .
printf '[{"name":"flyme5_pay_h5","md5":"%s","lastmodify":%s}]\n' \
    "$(md5sum "$pay_assets/flyme5_pay_h5.zip" | cut -d' ' -f1 | tr a-f A-F)" "$(cat src/main/hybrid/pay.lastmodify)" \
    > "$pay_assets/config.json"
assets+=(-A "$target/generated-assets")

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" "${assets[@]}" \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --custom-package "$app_package" --extra-packages "$extra"

root=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$root/$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=$app_package
EOF
