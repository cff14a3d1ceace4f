#!/bin/sh
./serve.sh &
u=http://localhost:8080
t=$(curl -s --retry-connrefused --retry 8 $u/ | sed -n "s/.*Channel('\([^']*\)').*/\1/p")
c=$(curl -s "$u/_ah/channel/dev?command=connect&channel=$t")
p=0 f=0
case $c in connection-*) p=$((p+1));; *) f=$((f+1));; esac
curl -s -d "" $u/send
m=$(curl -s "$u/_ah/channel/dev?command=poll&channel=$t&client=$c")
[ "$m" = "hello world!" ] && p=$((p+1)) || f=$((f+1))
kill $!
echo "$p passed, $f failed"
[ $f = 0 ]
