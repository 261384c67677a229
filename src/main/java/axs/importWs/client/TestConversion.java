/*
 * Decodes a Base64 text holding gzip-compressed XML and prints its report parts to standard
 * output; main runs this on one embedded sample.
 */
package axs.importWs.client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import org.apache.commons.codec.binary.Base64;

public class TestConversion {

    public static void main(String[] args) {
        
        try {
            String data = "H4sIAAAAAAAAALOxr8jNUShLLSrOzM+zVTLUM1BSSM1Lzk/JzEu3VfIM9te1sDC11DVUsrezcXEMcbSzCXIN8A8KUfBz9HW1VcooKimOLypOzUtJzs8tSMyrVFIIDHUNioTJpCTlokgGBLmGebqG2yqlJeYUpyrZ2ehDjAMywKYDAFybXFyPAAAA";
            getDecodeText(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Returns the decompressed text split on </REPORT>, with <DATA> wrappers removed and the
     * delimiter dropped from each part, or null when the text contains no DETAIL; an IOException
     * from a corrupt or non-gzip payload is printed and rethrown.
     */
    public static String[] getDecodeText(String data) throws IOException {
        String[] result = null;
        byte[] decoded = Base64.decodeBase64(data.getBytes("UTF-8"));
        GZIPInputStream gis = null;
        ByteArrayInputStream bais = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bais = new ByteArrayInputStream(decoded);
            gis = new GZIPInputStream(bais);
            byte[] buffer = new byte[1024];
            int len;
            // Copies in chunks of up to 1024 bytes until read signals the end of the stream.
            while ((len = gis.read(buffer, 0, buffer.length)) > 0) {
                baos.write(buffer, 0, len);
            }
            byte[] uncompressed = baos.toByteArray();
            String tmpDecode = new String(uncompressed, "UTF-8");
            tmpDecode = tmpDecode.replace("<DATA>", "").replace("</DATA>", "");
            result = tmpDecode.split("</REPORT>");
            // The check runs on the whole text after the split, so a payload without DETAIL yields
            // null even though parts were found.
            if (!tmpDecode.contains("DETAIL")) {
                System.out.println("Response is empty.");
                return null;
            }
        } catch (IOException ex) {
            System.out.println("IOException: " + ex);
            throw ex;
        } finally {
            if (bais != null) {
                bais.close();
            }
            if (baos != null) {
                baos.close();
            }
            if (gis != null) {
                gis.close();
            }
        }
        if (result != null) {
            for (int count = 0; count < result.length; count++) {
                // Blank parts, such as whatever follows the last </REPORT>, are not printed.
                if (result[count] != null && result[count].length() > 0 && !result[count].trim().equals("")) {
                    System.out.println(result[count]);
                }
            }
        }
        return result;
    }   
}
