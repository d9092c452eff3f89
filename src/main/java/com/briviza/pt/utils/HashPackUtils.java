/*
 * Runs the hashpack check on a load directory when a packaging property enables it. When enabled,
 * it loads hash codes stored in that directory under the name hash, verifies the directory's files
 * against them, saves the report back into the same directory under that name, and returns whether
 * the report passed. When disabled it returns true without touching the directory. An IOException
 * is logged and rethrown as PackagingException, so false only means a failed report.
 */
package com.briviza.pt.utils;

import com.briviza.ops.hashpack.api.IVerify;
import com.briviza.ops.hashpack.api.impl.VerifyImpl;
import com.briviza.ops.hashpack.hashcodes.IHashCodes;
import com.briviza.ops.hashpack.report.IReport;
import com.briviza.pt.exception.PackagingException;
import com.briviza.pt.properties.PackagingProperties;

import java.io.File;
import java.io.IOException;

public class HashPackUtils {

    public static final String HASHPACK_REPORT_NAME = "hash";

    /**
     * Check the hash code of the files in the load directory.
     * 
     * @return true if the verification succeeded or is disabled
     */
    public static boolean verify(final File loadDirectory) {

        boolean result = false;

        // Only the value true, in any letter case, enables the check; a missing key disables it.
        if (PackagingProperties.getInstance().isHashCodeEnabled()) {
            LogUtils.getInstance().info("HashPack verification is enabled");

            IVerify verify = new VerifyImpl();

            // verify+report
            try {

                LogUtils.getInstance().info("Verify Hashcode");
                IHashCodes hashCodes = verify.loadHashCodes(loadDirectory, HASHPACK_REPORT_NAME);
                IReport report = verify.verify(hashCodes, loadDirectory);
                verify.saveReport(report, loadDirectory, HASHPACK_REPORT_NAME);
                result = report.isSuccessfull();

            } catch (IOException e) {
                result = false;

                PackagingException packagingException = new PackagingException(e);
                LogUtils.getInstance().error(packagingException);
                throw packagingException;
            }
        } else {
            LogUtils.getInstance().info("HashPack verification is disabled");
            result = true;
        }

        return result;
    }
}
