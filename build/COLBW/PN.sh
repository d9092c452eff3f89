#!/bin/sh
# Load @PARTNUMBER@ (COLBW): the manual @MANUAL-UPPER@ in @PARTNUMBER@.tar, checked with verify.jar
echo "Installing @APPNAME@ (@PARTNUMBER@)"
