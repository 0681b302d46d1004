#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources). Unpacks the AARs that copy-dependencies left
# in target/aars, puts their classes where javac and surefire look, links every resource with
# Debian's aapt into R.java and target/resources.ap_, and writes the config Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/merged-assets" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/merged-assets" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

res_args=(-S src/main/res)
packages=()
for scope in main test; do
    out=classes
    [ "$scope" = test ] && out=test-classes
    for aar in "$T/aars/$scope"/*.aar; do
        name=$(basename "$aar" .aar)
        # The test folder holds the main AARs again; only the test-only ones are new there.
        [ "$scope" = test ] && [ -e "$T/aars/main/$name.aar" ] && continue
        dir="$T/aar/$name"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$T/$out"
        done
        [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$T/merged-assets/"
        if [ -d "$dir/res" ]; then
            # aapt (aapt1) does not know three idioms of aapt2 that these AARs use.
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*"\s+(name="android:)#<attr \1#g' {} +
            find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
            res_args+=(-S "$dir/res")
        fi
        if [ "$scope" = main ] && [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res_args[@]}" \
    -A "$T/merged-assets" -J "$T/generated-sources/r" --extra-packages "$extra" \
    -F "$T/resources.ap_"

root=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/$T/merged-assets
android_resource_apk=$root/$T/resources.ap_
android_custom_package=com.pellenex.gameguide.bgguide
EOF
