#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by the pom at generate-sources:
# explodes the AARs that maven-dependency-plugin copied, puts their classes (classes.jar and
# libs/*.jar) on the class path (target/classes, test ones in target/test-classes), and their assets beside the app's, and runs
# Debian's aapt over the app's resources and theirs: R.java for the app and each library package,
# and the resource package with the assets that Robolectric loads.
set -euo pipefail
basedir=$1
target=$basedir/target
framework=/usr/share/android-framework-res/framework-res.apk

explode() { # aar, classes dir
    local dir=$target/aar/$(basename "$1" .aar)
    rm -rf "$dir" && mkdir -p "$dir" "$2"
    (cd "$dir" && jar xf "$1")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$2" && jar xf "$jar")
    done
    rm -rf "$2/META-INF"
    echo "$dir"
}

res=()
packages=()
assets=$target/assets
rm -rf "$assets" && mkdir -p "$assets" && cp -r "$basedir/src/main/assets/." "$assets"
for aar in "$target"/aars/*.aar; do
    dir=$(explode "$aar" "$target/classes")
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$assets"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
for aar in "$target"/test-aars/*.aar; do
    [ -f "$aar" ] && explode "$aar" "$target/test-classes" > /dev/null
done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$basedir/src/main/AndroidManifest.xml" -I "$framework" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    -A "$assets" -S "$basedir/src/main/res" "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
