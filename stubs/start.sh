#!/bin/bash
# Starts the stub image and config servers on 127.0.0.1, then the app under Robolectric (StartApp), which saves target/main-screen.png.
cd "$(dirname "$0")/.."
python3 stubs/image_api/server.py 18080 2>/dev/null & IMAGE=$!
python3 stubs/config_api/server.py 18081 2>/dev/null & CONFIG=$!
trap 'kill $IMAGE $CONFIG' EXIT
for url in http://127.0.0.1:18080/image/getDmTujiList/ http://127.0.0.1:18081/conf/start; do
    for i in $(seq 50); do curl -sf -o /dev/null "$url" && break; sleep 0.2; done
done
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
