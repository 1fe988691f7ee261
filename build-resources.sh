#!/bin/sh
# Joins the AARs that maven-dependency-plugin copied to target/aar to the build: their classes go
# into target/classes, and Debian's aapt makes R (target/gen) and target/app.apk from the app's
# resources and theirs.
set -e
cd "$(dirname "$0")"
rm -rf target/aar-x target/gen
mkdir -p target/aar-x target/gen target/classes
res="-S src/main/res"
pkgs=""
for aar in target/aar/*.aar; do
    dir=target/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'; fi
    if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
    if [ -s "$dir/R.txt" ]; then
        pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/gen -F target/app.apk --extra-packages "${pkgs#:}"
