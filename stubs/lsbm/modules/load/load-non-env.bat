# Stand-in for the LSBM load build script (a Windows batch file), run here with sh by the
# cmd.exe stand-in: load-non-env.bat --input=<dir> --loadPN=<PN> --targetHWID=<id> --mode=build
# A part number that is not 15 characters long is refused with W006 and no load is built.
# Otherwise <input>/<PN>.LUH lists the PN, the hardware id and each file of the input folder
# with its size and SHA-256 checksum.
for arg in "$@"; do
	case "$arg" in
		--input=*) input=${arg#--input=} ;;
		--loadPN=*) pn=${arg#--loadPN=} ;;
		--targetHWID=*) hwid=${arg#--targetHWID=} ;;
	esac
done
if [ ${#pn} -ne 15 ]; then
	echo "W006: invalid load part number '$pn': it must be 15 characters long"
	exit 0
fi
cd "$input" || exit 1
{
	echo "LOAD_PN=$pn"
	echo "TARGET_HW_ID=$hwid"
	find . -type f ! -name "$pn.LUH*" | sed 's#^\./##' | sort | while IFS= read -r file; do
		echo "FILE $file $(wc -c < "$file") $(sha256sum "$file" | cut -d' ' -f1)"
	done
} > "$pn.LUH.tmp" && mv "$pn.LUH.tmp" "$pn.LUH" || exit 1
echo "Load $pn.LUH built in $input"
