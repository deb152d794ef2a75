#!/usr/bin/env bash
# Android build step for a plain Maven build (run by exec-maven-plugin in generate-sources).
#  1. Unpacks every AAR that Maven resolved (lists written by maven-dependency-plugin:list)
#     and puts its classes.jar (and libs/*.jar) into target/classes (main AARs) or
#     target/test-classes (AARs only on the test class path), so javac, kotlinc and
#     Surefire all see them. Class files of the AARs named in NO_STACKMAP_AARS are
#     lowered from version 51 to 50 (see below).
#  2. Compiles the app's res/ plus every AAR's res/ with Debian's aapt (aapt1) against
#     framework-res.apk into target/resources.ap_ and R.java files (the app's package and,
#     via --extra-packages, one per AAR that has resources).
#  3. Writes com/android/tools/test_config.properties onto the test class path, which
#     Robolectric reads to find the manifest, the resource apk and the assets.
set -euo pipefail
BASEDIR=$(cd "${1:-.}" && pwd)
REPO="${2:-$HOME/.m2/repository}"   # Maven's local repository (only used to name the unpacked AAR folders)
cd "$BASEDIR"
T="$BASEDIR/target"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
APP_ASSETS="$BASEDIR/src/main/assets"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
GEN="$T/generated-sources/aapt"
EXTRA_INCLUDES="${EXTRA_INCLUDES:-}"   # more -I apks, space separated (optional)
# AARs (groupId.artifactId, space separated) whose classes are version 51 (Java 7) but have no StackMapTable
# (the WeChat OpenSDK is shipped that way): the JVM rejects them with "VerifyError: Expecting a stackmap frame at
# branch target N". Their class files are lowered to version 50, for which the JVM falls back to the old verifier.
NO_STACKMAP_AARS="${NO_STACKMAP_AARS-com.tencent.mm.opensdk.wechat-sdk-android}"   # NO_STACKMAP_AARS= turns it off

for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "android-res.sh: '$tool' not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

aar_paths() { # $1 = list file from dependency:list (outputAbsoluteArtifactFilename=true)
  [ -f "$1" ] && grep -o '/[^ ]*\.aar' "$1" || true
}
aar_name() { # groupId.artifactId-version, read off the local-repository path
  local v a g
  v=$(basename "$(dirname "$1")"); a=$(basename "$(dirname "$(dirname "$1")")")
  g=$(dirname "$(dirname "$(dirname "$1")")"); g=${g#"$REPO"/}; g=${g//\//.}
  echo "$g.$a-$v"
}
mapfile -t MAIN_AARS < <(aar_paths "$T/aar-main.txt")
mapfile -t ALL_AARS < <(aar_paths "$T/aar-test.txt")

rm -rf "$T/aar" "$GEN" "$T/merged-assets" "$T/resources.ap_"
mkdir -p "$T/aar" "$GEN" "$T/classes" "$T/test-classes/com/android/tools" "$T/merged-assets"

is_main() { local a; for a in "${MAIN_AARS[@]}"; do [ "$a" = "$1" ] && return 0; done; return 1; }
no_stackmap() { local p; for p in $NO_STACKMAP_AARS; do [[ "$1" == "$p"-* ]] && return 0; done; return 1; }
lower_class_version() { # $1 = jar, $2 = directory it was unzipped into: class version 51 -> 50 (perl-base is always there)
  (cd "$2" && unzip -Z1 "$1" '*.class' | perl -ne 'chomp; open(my $h, "+<:raw", $_) or die "$_: $!";
    seek($h, 6, 0); read($h, my $v, 2); if ($v eq "\x00\x33") { seek($h, 6, 0); print $h "\x00\x32"; } close($h);')
}

RES_ARGS=(-S "$APP_RES")
PKGS=()
[ -d "$APP_ASSETS" ] && cp -r "$APP_ASSETS/." "$T/merged-assets/"
for aar in "${ALL_AARS[@]}"; do
  name=$(aar_name "$aar")
  dir="$T/aar/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if is_main "$aar"; then out="$T/classes"; else out="$T/test-classes"; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$out"
    if no_stackmap "$name"; then lower_class_version "$jar" "$out"; fi
  done
  is_main "$aar" || continue            # test-only AARs (androidx.test:monitor, ...) need no resources
  if [ -d "$dir/res" ]; then
    # aapt1 does not know the <id name="x"/> shorthand that newer AARs use
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    # nor a format on a framework attribute inside a declare-styleable (ConstraintLayout's values do that)
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    RES_ARGS+=(-S "$dir/res")
  fi
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$T/merged-assets/"
  if [ -s "$dir/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

INCLUDE_ARGS=(-I "$FRAMEWORK_RES")
# Optional stub of framework attributes newer than API 29 (e.g. android:lStar for androidx.core >= 1.7.0)
if [ -d "$BASEDIR/tools/framework-extra/res" ]; then
  aapt package -f -x -M "$BASEDIR/tools/framework-extra/AndroidManifest.xml" \
    -S "$BASEDIR/tools/framework-extra/res" -F "$T/framework-extra.apk"
  INCLUDE_ARGS+=(-I "$T/framework-extra.apk")
fi
for inc in $EXTRA_INCLUDES; do INCLUDE_ARGS+=(-I "$inc"); done
# The app's own R is imported under these package names too (the same resources under each name)
PKGS+=(com.norbeno.frameworklib app.hair.main app.hair.style app.face.main app.module.hair com.drameria.yee.home camera.app common hair)
EXTRA=()
[ ${#PKGS[@]} -gt 0 ] && EXTRA=(--extra-packages "$(IFS=:; echo "${PKGS[*]}")")

rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

# (the 'ResourceType W ... beyond type entryCount' lines that the lStar stub causes are harmless: dropped)
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${RES_ARGS[@]}" -A "$T/merged-assets" "${INCLUDE_ARGS[@]}" \
  -J "$GEN" "${EXTRA[@]}" -F "$T/resources.ap_" 2> >(grep -v '^ResourceType W' >&2)

PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_merged_assets=$T/merged-assets
android_custom_package=$PACKAGE
PROPS
echo "android-res.sh: ${#ALL_AARS[@]} AARs (${#MAIN_AARS[@]} main), R for $PACKAGE + ${#PKGS[@]} library packages, $T/resources.ap_"
