#!/usr/bin/env bash
# The Android resource step of the build (run by Maven in generate-sources):
# unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}, makes their res
# readable for Debian's aapt 1, runs aapt once over the app's and the libraries' res, writes R, puts
# the AARs' classes on the class paths and writes Robolectric's test config.
set -euo pipefail
base=$1
target=$2
out=$target/aar/unpacked
rm -rf "$out" "$target/generated-sources/r" "$target/ids"
mkdir -p "$out" "$target/generated-sources/r" "$target/ids/values" "$target/classes" "$target/test-classes"

unpack() { # $1 = folder of AARs, $2 = where their jars go
    local aar name
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        unzip -q -o "$aar" -d "$out/$name"
        [ -f "$out/$name/classes.jar" ] && unzip -q -o "$out/$name/classes.jar" -d "$2"
        for jar in "$out/$name"/libs/*.jar; do
            [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"
        done
        echo "$name" >> "$out/.$(basename "$1")"
    done
}
unpack "$target/aar/main" "$target/classes"
unpack "$target/aar/test" "$target/test-classes"

# The libraries were built with aapt2: bring their values into aapt 1's form.
res_dirs=() packages=()
for name in $(sort "$out/.main"); do
    dir=$out/$name
    [ -d "$dir/res" ] || continue
    rm -rf "$dir"/res/*-v3?
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr [^>]*)format="[^"]*"([^>]*name="android:)#\1\2#g' \
        -e 's#(<attr [^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
        {} +
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

# aapt 1 wants every @id declared before it is used.
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$base/src/main/res" "$out"/*/res 2>/dev/null \
        | sed 's#@+id/##' | sort -u | sed 's#.*#    <item type="id" name="&"/>#'
    echo '</resources>'
} > "$target/ids/values/ids.xml"

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_dirs[@]}" -S "$target/ids" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.garvefen.haiku
EOF
