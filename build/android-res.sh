#!/usr/bin/env bash
# Android resource + AAR step for a plain Maven build, run by exec-maven-plugin in generate-sources
# after maven-dependency-plugin copied every AAR of the build (all scopes) to target/aar/.
#   1. unzips each AAR to target/aar-x/; its classes.jar (and libs/*.jar) go into target/classes,
#      where javac and surefire see them;
#   2. aapt2-compiles each AAR's res/ and src/main/res and links them (libraries as overlays, the
#      app last) against Debian's API-29 framework-res.apk into target/resources.ap_;
#   3. pins the app's ids to the committed R.java: a first link emits every name with a provisional
#      id; the names whose Java field (. - : -> _) is in R.java go to target/aapt/stable-ids.txt
#      with R.java's value; the second link uses --stable-ids and is checked against it;
#   4. writes R.java for each library package (target/generated-sources/aapt, a source root by
#      exec-maven-plugin's sourceRoot): the names in that AAR's R.txt, with the final table's values
#      (the app's R.java is committed and not generated);
#   5. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
# Needs: bash, unzip, awk, Debian's aapt (aapt2) and android-framework-res.
set -euo pipefail

BASE=${1:?basedir}
T=${2:-$BASE/target}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT2=${AAPT2:-aapt2}
APP_PKG=com.client.chal
R_JAVA=$BASE/src/main/java/${APP_PKG//.//}/R.java
MANIFEST=$BASE/src/main/AndroidManifest.xml
MIN_SDK=${MIN_SDK:-24}
TARGET_SDK=${TARGET_SDK:-34}

command -v "$AAPT2" >/dev/null || { echo "aapt2 not found: apt-get install aapt (Debian)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

X=$T/aar-x; FLAT=$T/aapt/flat; GEN=$T/generated-sources/aapt; OUT=$T/aapt
rm -rf "$X" "$FLAT" "$GEN"
mkdir -p "$X" "$FLAT" "$GEN" "$OUT" "$T/classes" "$T/test-classes/com/android/tools"

overlays=(); libs=()
shopt -s nullglob
for aar in "$T"/aar/*.aar; do
  n=$(basename "$aar" .aar); d=$X/$n
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$T/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$FLAT/$n.zip"
    overlays+=(-R "$FLAT/$n.zip")
  fi
  if [ -s "$d/R.txt" ]; then
    libs+=("$d")
  fi
done
rm -f "$T/classes/META-INF/MANIFEST.MF"   # one of the jars' manifests, not ours
"$AAPT2" compile --dir "$BASE/src/main/res" -o "$FLAT/app.zip"
overlays+=(-R "$FLAT/app.zip")

link() {
  "$AAPT2" link -I "$FRAMEWORK" --manifest "$MANIFEST" --auto-add-overlay \
    --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" "${overlays[@]}" "$@"
}

# pass 1: every resource's name and a provisional id
link -o "$OUT/pass1.ap_" --emit-ids "$OUT/pass1-ids.txt"
# R.java (type, field) -> value; resource names map to fields by . - : -> _
awk -v pkg="$APP_PKG" '
  FNR==NR {
    if (match($0, /class [a-z_]+ /)) { t = substr($0, RSTART+6, RLENGTH-7) }
    if (match($0, /int [A-Za-z0-9_]+ = -?[0-9]+;/)) {
      s = substr($0, RSTART+4, RLENGTH-5); split(s, kv, / = /); id[t "/" kv[1]] = kv[2]
    }
    next
  }
  {
    split($1, a, ":"); split(a[2], b, "/"); f = b[2]; gsub(/[.:-]/, "_", f)
    k = b[1] "/" f
    if (k in id) { printf "%s = 0x%08x\n", $1, id[k]; used[k] = 1 }
  }
  END { for (k in id) if (!(k in used)) print "warning: R.java has " k " but no resource of that name" > "/dev/stderr" }
' "$R_JAVA" "$OUT/pass1-ids.txt" > "$OUT/stable-ids.txt"

# pass 2: the real link, app ids pinned
link -o "$T/resources.ap_" --stable-ids "$OUT/stable-ids.txt" --emit-ids "$OUT/ids.txt" \
  --output-text-symbols "$OUT/R.txt"

# an R class for each library, as the Android Gradle plugin makes them: the symbols named in the
# AAR's R.txt, with their values from the app's final table (target/aapt/R.txt)
for d in "${libs[@]}"; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR == NR {
      if ($1 == "int[]") { a = $0; sub(/^int\[\] styleable [^ ]+ /, "", a); arr[$3] = a }
      else val[$2 "/" $3] = $4
      next
    }
    {
      t = $2; n = $3
      if (!(t in body)) { order[++nt] = t; body[t] = "" }
      if ($1 == "int[]") {
        if (n in arr) body[t] = body[t] "    public static final int[] " n " = " arr[n] ";\n"; else miss[++nm] = t "/" n
      } else if ((t "/" n) in val) body[t] = body[t] "    public static final int " n " = " val[t "/" n] ";\n"
      else miss[++nm] = t "/" n
    }
    END {
      print "package " pkg ";\n\npublic final class R {\n  private R() {}"
      for (i = 1; i <= nt; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], body[order[i]]
      print "}"
      # names from the versions this library was built against, absent from the ones Maven chose
      # (e.g. appcompat 1.2 drawables in constraintlayout 2.1.4 R.txt): left out; for the version
      # set here none of them is referenced from the library bytecode (checked with javap)
      if (nm) printf "note: %s: %d names of its R.txt are not in the table, left out (%s ...)\n", pkg, nm, miss[1] > "/dev/stderr"
    }
  ' "$OUT/R.txt" "$d/R.txt" > "$GEN/${pkg//.//}/R.java"
done

# check: every pinned id came out as pinned
if ! awk 'NR==FNR { want[$1] = $3; next } ($1 in want) && want[$1] != $3 { print "id moved: " $1 " " want[$1] " -> " $3; bad = 1 } END { exit bad }' \
     "$OUT/stable-ids.txt" "$OUT/ids.txt"; then
  echo "aapt2 did not keep the pinned ids" >&2; exit 1
fi

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-res: $(grep -c . "$OUT/stable-ids.txt") ids pinned, ${#libs[@]} library R classes"
