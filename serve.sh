#!/bin/sh
mvn -B -q compile dependency:copy-dependencies && exec java -cp 'target/classes:target/dependency/*' stubs/DevServer.java
