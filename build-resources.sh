#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs that Maven copied to target/aar, puts their
# classes where javac and the tests see them, and builds R and the resource table with Debian's
# aapt2 (apt-get install aapt android-framework-res).
set -euo pipefail
cd "$(dirname "$0")"
work=target/aapt
rm -rf "$work" target/generated-sources/r
mkdir -p "$work/compiled" "$work/aar" target/classes target/test-classes target/generated-sources/r
packages=()
for aar in target/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$work/aar/$name"
    unzip -q -o "$aar" -d "$dir"
    case "$name" in
        monitor-* | espresso-idling-resource-*) classes=target/test-classes ;;
        *) classes=target/classes ;;
    esac
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
    if [ -d "$dir/res" ]; then
        aapt2 compile --dir "$dir/res" -o "$work/compiled/$name.zip"
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt2 compile --dir src/main/res -o "$work/compiled/app.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    --stable-ids src/main/stable-ids.txt \
    --java target/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -o target/gfxpubg.apk "$work"/compiled/*.zip
