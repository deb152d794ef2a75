#!/usr/bin/env bash
# Development aid while the tree is brought into the build: copies src/main/java (hard links) to
# target/src-included without the files listed in tools/not-yet-built/*.txt (one list per area),
# and the build compiles that copy.
set -euo pipefail
BASEDIR=$(cd "${1:-.}" && pwd)
OUT="$BASEDIR/target/src-included"
rm -rf "$OUT"; mkdir -p "$BASEDIR/target"
cp -al "$BASEDIR/src/main/java" "$OUT"
cat "$BASEDIR"/tools/not-yet-built/*.txt 2>/dev/null | grep -v '^\s*\(#\|$\)' | while read -r f; do rm -rf "${OUT:?}/$f"; done
