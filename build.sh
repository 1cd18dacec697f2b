#!/bin/sh
set -e
mvn -q test-compile
awk '/class [a-z]+ /{t=$5} /int /{sub(";","");printf "com.ralnerex.science25600:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/ralnerex/science25600/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
cd target/test-classes
unzip -oq ~/.m2/repository/androidx/test/monitor/*/monitor-*.aar classes.jar
unzip -oq classes.jar
cd ../..
mvn test
