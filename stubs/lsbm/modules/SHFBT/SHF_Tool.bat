# Stand-in for the LSBM signing tool SHF_Tool (a Windows program), run here with sh by the
# cmd.exe stand-in: SHF_Tool -input <PN>.LUH -certipath <p12> -password <pwd> -signMode BT
#               or: SHF_Tool -input <PN>.LUH -signMode HT   (the smart card's PIN on stdin)
# BT signs <PN>.LUH with the certificate's key (SHA-256) into <PN>.LUH.sig. HT stands in for the
# smart card, which holds no key here: the PIN typed must equal the one in
# $LSBM_HOME/config/smartcard.pin, and <PN>.LUH.sig then holds the LUH's SHA-256 digest.
while [ $# -gt 1 ]; do
	case "$1" in
		-input) input=$2 ;;
		-certipath) certificate=$2 ;;
		-password) password=$2 ;;
		-signMode) mode=$2 ;;
	esac
	shift 2
done
[ -f "$input" ] || { echo "no load to sign: $input" >&2; exit 2; }
case "$mode" in
	BT)
		key=$(mktemp) || exit 1
		trap 'rm -f "$key"' EXIT
		if ! openssl pkcs12 -in "$certificate" -passin "pass:$password" -nocerts -nodes -out "$key" 2>/dev/null; then
			echo "cannot open certificate $certificate with this password" >&2
			exit 3
		fi
		openssl dgst -sha256 -sign "$key" -out "$input.sig" "$input" || exit 4
		;;
	HT)
		IFS= read -r pin
		pin=$(printf '%s' "$pin" | tr -d '\r')
		if [ -z "$pin" ] || [ "$pin" != "$(cat "$LSBM_HOME/config/smartcard.pin")" ]; then
			echo "smart card refused the PIN" >&2
			exit 5
		fi
		sha256sum "$input" | cut -d' ' -f1 > "$input.sig" || exit 4
		;;
	*)
		echo "unknown sign mode: $mode" >&2
		exit 1
		;;
esac
echo "Signed $input"
