#!/usr/bin/env bash
# Mirrors the source tree $1 into $2 as symbolic links, leaving out the files that the README
# ($3) lists between the "not-in-build" markers, one "- `path`: reason" line each.
set -euo pipefail
src=$(cd "$1" && pwd)
out=$2
rm -rf "$out"
mkdir -p "$out"
out=$(cd "$out" && pwd)
excluded=$(sed -n '/<!-- not-in-build:start -->/,/<!-- not-in-build:end -->/p' "$3" \
  | sed -n 's/^- `src\/main\/java\/\([^`]*\)`.*/\1/p')
cd "$src"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort | while read -r f; do
  if ! grep -qxF -- "$f" <<<"$excluded"; then
    mkdir -p "$out/$(dirname "$f")"
    ln -s "$src/$f" "$out/$f"
  fi
done
