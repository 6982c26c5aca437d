#!/bin/sh
# Regenerates the TLS material of the gRPC stand-in (see README-tls.md).
# Output: src/main/assets/{ca.bks,client.bks} (BKS, password 123456, read by GrpcChannelManager), client.crt (the CA)
#         stubs/server/resources/stubs/server/tls/{server.p12,ca.p12} (PKCS12, password 123456)
set -e
cd "$(dirname "$0")"
BC=${BC:-$(ls ~/.m2/repository/org/bouncycastle/bcprov-jdk18on/*/bcprov-jdk18on-*.jar | tail -1)}
OUT=resources/stubs/server/tls
ASSETS=../../src/main/assets
P=123456
W=$(mktemp -d)
mkdir -p $OUT $ASSETS
KT="keytool -storepass $P -keypass $P -storetype PKCS12"
# CA
$KT -genkeypair -keystore $W/ca.p12 -alias ca -keyalg RSA -keysize 2048 -validity 36500 \
    -dname "CN=Stand-in Test CA" -ext bc:c
$KT -exportcert -keystore $W/ca.p12 -alias ca -rfc -file $W/ca.pem
# server key for server.example, signed by the CA
$KT -genkeypair -keystore $W/server.p12 -alias server -keyalg RSA -keysize 2048 -validity 36500 -dname "CN=server.example"
$KT -certreq -keystore $W/server.p12 -alias server -file $W/server.csr
$KT -gencert -keystore $W/ca.p12 -alias ca -infile $W/server.csr -outfile $W/server.pem -rfc -validity 36500 \
    -ext san=dns:server.example,dns:localhost,ip:127.0.0.1 -ext eku=serverAuth
$KT -importcert -keystore $W/server.p12 -alias ca -file $W/ca.pem -noprompt
$KT -importcert -keystore $W/server.p12 -alias server -file $W/server.pem
$KT -delete -keystore $W/server.p12 -alias ca
# client key, signed by the CA
$KT -genkeypair -keystore $W/client.p12 -alias client -keyalg RSA -keysize 2048 -validity 36500 -dname "CN=app-client"
$KT -certreq -keystore $W/client.p12 -alias client -file $W/client.csr
$KT -gencert -keystore $W/ca.p12 -alias ca -infile $W/client.csr -outfile $W/client.pem -rfc -validity 36500 -ext eku=clientAuth
$KT -importcert -keystore $W/client.p12 -alias ca -file $W/ca.pem -noprompt
$KT -importcert -keystore $W/client.p12 -alias client -file $W/client.pem
$KT -delete -keystore $W/client.p12 -alias ca
# trust store of the server (CA certificate only)
$KT -importcert -keystore $W/ca-trust.p12 -alias ca -file $W/ca.pem -noprompt
# BKS files for the app
BKS="-deststoretype BKS -providerclass org.bouncycastle.jce.provider.BouncyCastleProvider -providerpath $BC"
rm -f $ASSETS/client.bks $ASSETS/ca.bks
keytool -importkeystore -srckeystore $W/client.p12 -srcstoretype PKCS12 -srcstorepass $P \
    -destkeystore $ASSETS/client.bks -deststorepass $P -destkeypass $P $BKS
keytool -importcert -keystore $ASSETS/ca.bks -storepass $P -alias ca -file $W/ca.pem -noprompt \
    -storetype BKS -providerclass org.bouncycastle.jce.provider.BouncyCastleProvider -providerpath $BC
# the CA certificate, which RetrofitWrapper.initSSL trusts for the legacy REST platform
cp $W/ca.pem $ASSETS/client.crt
cp $W/server.p12 $OUT/server.p12
cp $W/ca-trust.p12 $OUT/ca.p12
rm -rf $W
echo "written: $ASSETS/ca.bks $ASSETS/client.bks $OUT/server.p12 $OUT/ca.p12"
