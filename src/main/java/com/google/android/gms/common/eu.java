package com.google.android.gms.common;

final class eu extends i.bc {
   eu(byte[] bytes) {
      super(bytes);
   }

   // Bytes decoded from the embedded string.
   @Override
   protected final byte[] b() {
      return i.a_2.a("");
   }
}
