package com.google.android.gms.common;

final class et extends i.bc {
   et(byte[] bytes) {
      super(bytes);
   }

   // Bytes decoded from the embedded string.
   @Override
   protected final byte[] b() {
      return i.a_2.a("");
   }
}
