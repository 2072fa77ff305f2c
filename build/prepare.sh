#!/bin/bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, makes R and the
# resources apk with Debian's aapt, and lays the source tree that the compilers read (src/main/java less
# the globs in the pom's build.excludes).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk

# 1. AAR classes into target/classes and target/test-classes (removing what an earlier run extracted).
mkdir -p $T/aar/unpacked $T/classes $T/test-classes
if [ -f $T/aar/extracted.list ]; then
  while read -r f; do rm -f "$f"; done < $T/aar/extracted.list
fi
: > $T/aar/extracted.list
extract() { # jar dest
  local list; list=$(unzip -Z1 "$1" | grep -v '/$' | grep -v '^META-INF/MANIFEST.MF$' || true)
  unzip -qo "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null || unzip -qo "$1" -d "$2"
  printf '%s\n' "$list" | sed "s#^#$2/#" >> $T/aar/extracted.list
}
RES_ARGS=()
PACKAGES=()
# target/aar/support (android.support): classes only, its res is not given to aapt (the old files use the app's R).
for scope in main test support; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in $T/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    u=$T/aar/unpacked/$name
    if [ ! -d "$u" ] || [ "$aar" -nt "$u" ]; then
      rm -rf "$u"; mkdir -p "$u"; unzip -qo "$aar" -d "$u"
      if [ -d "$u/res" ]; then
        # aapt1 does not know some newer forms: rewrite them in the unpacked copy.
        find "$u/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
        find "$u/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' \
          -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
        find "$u/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
      fi
      touch "$u"
    fi
    [ -f "$u/classes.jar" ] && extract "$u/classes.jar" $dest
    for j in "$u"/libs/*.jar; do [ -e "$j" ] && extract "$j" $dest; done
    if [ $scope = main ] && [ -d "$u/res" ] && [ -n "$(ls -A "$u/res")" ]; then
      RES_ARGS+=(-S "$u/res")
      PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$u/AndroidManifest.xml" | head -1)")
    fi
  done
done

# 2. R.java for the app and each library package, and the resources apk Robolectric loads.
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r $T/aapt
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW \
  -J $T/generated-sources/r -F $T/aapt/resources.ap_ -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
  ${EXTRA:+--extra-packages "$EXTRA"}

# 3. The sources the compilers read: src/main/java less the excluded globs.
rm -rf $T/src-main; mkdir -p $T/src-main
root=$PWD/src/main/java
mapfile -t GLOBS < <(printf '%s\n' "${BUILD_EXCLUDES:-}" | sed 's/^[[:space:]]*//;s/[[:space:]]*$//' | grep -v '^$' | grep -v '^#' || true)
kept=0; left=0
while IFS= read -r -d '' f; do
  rel=${f#$root/}
  skip=0
  for g in "${GLOBS[@]}"; do
    # shellcheck disable=SC2053
    if [[ $rel == $g ]]; then skip=1; break; fi
  done
  if [ $skip = 0 ]; then
    mkdir -p "$T/src-main/$(dirname "$rel")"; ln -s "$f" "$T/src-main/$rel"; kept=$((kept+1))
  else left=$((left+1)); fi
done < <(find "$root" -type f \( -name '*.java' -o -name '*.kt' \) -print0)
echo "prepare: $kept source files in the build, $left left out by build.excludes"
