#!/usr/bin/env bash
# git merge driver for build/skip.txt: a path stays skipped only while both sides still skip it,
# and a path either side newly skips stays skipped. Args: %O %A %B (base, ours -> result, theirs)
base=$1 ours=$2 theirs=$3
{ comm -12 <(sort -u "$ours") <(sort -u "$theirs")
  comm -23 <(sort -u "$ours") <(sort -u "$base")
  comm -23 <(sort -u "$theirs") <(sort -u "$base"); } | sort -u | grep . > "$ours.new"
mv "$ours.new" "$ours"
exit 0
