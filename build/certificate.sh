#!/bin/bash
# Makes the certificate of the stand-ins' HTTPS servers (127.0.0.1); the tests trust it (surefire's argLine).
set -e
mkdir -p target
[ -f target/stand-in.p12 ] || keytool -genkeypair -alias stand-in -keyalg RSA -keysize 2048 -dname CN=localhost \
  -ext SAN=ip:127.0.0.1,dns:localhost -validity 3650 -storetype PKCS12 -keystore target/stand-in.p12 \
  -storepass stand-in -keypass stand-in
