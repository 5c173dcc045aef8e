#!/bin/bash
# Copies src/main/java to target/src, less the first commit's files that do not compile yet:
# build/excluded.txt lists them, a path (or a folder ending in /) and its reason on each line.
set -e
rm -rf target/src
mkdir -p target
cp -r src/main/java target/src
sed -e 's/#.*//' build/excluded.txt | awk 'NF {print $1}' | while read -r p; do
  [ -e "target/src/$p" ] || { echo "build/excluded.txt: no such file $p" >&2; exit 1; }
  rm -rf "target/src/$p"
done
