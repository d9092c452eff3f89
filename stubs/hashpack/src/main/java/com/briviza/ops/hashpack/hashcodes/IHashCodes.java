/*
 * Stand-in for the hashpack library, which no registry serves: the hash codes read from a hash
 * list, handed from IVerify.loadHashCodes to IVerify.verify.
 */
package com.briviza.ops.hashpack.hashcodes;

public interface IHashCodes {
}
