#!/bin/sh
# Load @PARTNUMBER@ (DG): the manual @MANUAL@ in @APPNAME@.zip, configured by @APPNAME@.xml
echo "Installing @APPNAME@ (@PARTNUMBER@)"
