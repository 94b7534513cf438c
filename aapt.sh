#!/bin/bash
set -e
cd target; mkdir -p gen; s= p=
for a in dependency/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
  v=$d/res/values/values.xml; [ ! -f $v ] || { sed -i 's/<id /<item type="id" /;/lStar/d' $v; s="$s -S $d/res"; p=$p:$(grep -Po 'package="\K[^"]+' $d/AndroidManifest.xml); }
done
aapt package -f -m --auto-add-overlay --extra-packages ${p#:} -M ../src/main/AndroidManifest.xml -S ../src/main/res $s -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.apk
javac -d classes $(find gen -name R.java)
