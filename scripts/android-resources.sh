#!/usr/bin/env bash
# Unpacks the aars copied by maven-dependency-plugin, puts their classes on the classpath and runs
# Debian's aapt once over the app's and the libraries' resources: R.java for every package and
# target/resources.apk, which Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
unpack() { # $1 = folder of aars, $2 = where their classes go
    for aar in "$1"/*.aar; do
        dir="$T/aar/$(basename "$aar" .aar)"
        rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
        done
    done
}
unpack $T/aars/main $T/classes
if [ -d $T/aars/test ]; then unpack $T/aars/test $T/test-classes; fi
res=(); packages=()
for dir in $T/aar/*; do
    case "$(basename "$dir")" in androidx.test*) continue ;; esac
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.apk \
    --extra-packages "$extra"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=comm.balintpunjabi.photopunjabi
PROPS
