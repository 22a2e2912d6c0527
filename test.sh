#!/bin/sh
# Builds the mod, runs it on the stand-in server and checks the biomes each structure ends with.
mvn -q package || exit 1
passed=0
failed=0
check() {
    if mvn -q exec:java -Dexec.args="$1" | grep -xF "$2" >/dev/null; then
        passed=$((passed + 1))
    else
        failed=$((failed + 1))
        echo "FAIL: $1"
    fi
}
check "minecraft:plains biomeswevegone:aspen biomeswevegone:bayou mod:tower=minecraft:plains,biomeswevegone:bayou" "mod:tower -> [minecraft:plains, biomeswevegone:bayou, biomeswevegone:aspen]"
check "minecraft:plains biomeswevegone:aspen minecraft:village=minecraft:plains" "minecraft:village -> [minecraft:plains]"
check "minecraft:plains mod:tower=minecraft:plains" "mod:tower -> [minecraft:plains]"
echo "$passed passed, $failed failed"
[ "$failed" = 0 ]
