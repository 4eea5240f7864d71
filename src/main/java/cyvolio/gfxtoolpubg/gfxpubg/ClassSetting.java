package cyvolio.gfxtoolpubg.gfxpubg;

public class ClassSetting {


    private static final String[] charBlocks = {
            ""
    };

    private static final String[] placeholderStringTable = {
            "",
            "",
            "",
            "",
            ""
    };

}
