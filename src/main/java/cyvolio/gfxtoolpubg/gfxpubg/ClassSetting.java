package cyvolio.gfxtoolpubg.gfxpubg;

public class ClassSetting {


    private static final String[] charBlocks = {
            ""
    };

    // The tables are blank in this code: every offset is zero, so each index from 0 to 273 reads
    // as the empty string.
    private static final String[] indexBlocks = {new String(new char[274 * 2])};

    private static final String[] placeholderStringTable = {
            "",
            "",
            "",
            "",
            ""
    };

    // Looks up the string at the given index: indexBlocks holds 32-bit start offsets
    // (two chars each), placeholderStringTable maps each position to a slot in charBlocks.
    public static String decodeString(int index) {
        int i1 = index / 4096;
        int i2 = index % 4096;
        int i3 = (index + 1) / 4096;
        int i4 = (index + 1) % 4096;

        String s1 = indexBlocks[i1];
        String s2 = indexBlocks[i3];

        int offsetCurr = (s1.charAt(i2 * 2 + 1) << 16) | s1.charAt(i2 * 2);
        int offsetNext = (s2.charAt(i4 * 2 + 1) << 16) | s2.charAt(i4 * 2);
        int len = offsetNext - offsetCurr;

        char[] result = new char[len];

        for (int i = 0; i < len; i++) {
            int pos = offsetCurr + i;

            int idxA = pos / 8192;
            int idxB = pos % 8192;

            int encoded = placeholderStringTable[idxA].charAt(idxB);

            int di1 = encoded / 8192;
            int di2 = encoded % 8192;

            char decodedChar = charBlocks[di1].charAt(di2);
            result[i] = decodedChar;
        }

        return new String(result);
    }
}
