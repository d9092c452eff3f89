/*
 * Stand-in for the hashpack library, which no registry serves: the result of IVerify.verify.
 */
package com.briviza.ops.hashpack.report;

public interface IReport {

	/**
	 * @return true when every listed file exists and has its listed hash code
	 */
	boolean isSuccessfull();
}
