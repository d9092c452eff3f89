@echo off
rem Load @PARTNUMBER@ (NG): the manual @MANUAL@ in @APPNAME@.zip, configured by @APPNAME@-oit.xml and @APPNAME@-CRS-oit.xml
echo Installing @APPNAME@ (@PARTNUMBER@)
