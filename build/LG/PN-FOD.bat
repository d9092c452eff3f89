@echo off
rem Load @PARTNUMBER@ (LG): the manual @MANUAL@ in @APPNAME@.zip, configured by @APPNAME@-fod.xml and install.xml
echo Install @APPNAME@ (@PARTNUMBER@)
