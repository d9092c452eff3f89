@echo off
rem Starts the packaging tool from the project root: Packager.bat order.properties
java -jar "%~dp0target\packaging-tool.jar" %*
