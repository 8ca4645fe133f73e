// Stand-in for the platform's HiByteBuffer: bytes whose toString gives back their text.
package com.brinofen.util;

public class HiByteBuffer {
	private final byte[] bytes;

	public HiByteBuffer(byte[] bytes) {
		this.bytes = bytes;
	}

	public String toString() {
		return new String(bytes);
	}
}
