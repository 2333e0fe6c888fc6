/*
 * Returns a fresh array of the cipher's block size filled by SecureRandom, with each byte XORed
 * against the second half of a mask derived from codability, which defaults to the text of a
 * random double when empty.
 */
package app.support.util;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

/**
 * 生成部分初始向量（IV）
 */
public class IvGenerator {
    public static byte[] generateIv(Cipher cipher,String codability){
        SecureRandom codemod=new SecureRandom();
        int ivlen=cipher.getBlockSize();
        if(TextUtils.isEmpty(codability)){
            codability=String.valueOf(codemod.nextDouble());
        }
        byte[] modcode=new byte[ivlen*2];
        byte[] code=new byte[ivlen];

        codemod.nextBytes(code);//先随机生成code

        //由codability生成混淆码，后一半与modcode[0]相与
        for(int i=1,len=ivlen*2;i<len;i++){
            // Code points cycle through the string by i modulo its length and are cut to their low
            // seven bits.
            modcode[i]=(byte)(codability.codePointAt(i%codability.length())&127);
            if(i>=ivlen){
                modcode[i] &= modcode[0];
            }
        }

        for(int i=0;i<ivlen;i++){
            code[i]^=modcode[ivlen+i];//与混淆码的最后一半异或
        }
        return code;
    }
}
