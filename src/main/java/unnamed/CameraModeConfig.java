/*
 * Builds a use-case configuration for one of three camera roles, chosen by a mode byte: 1 is image
 * capture, 2 is preview, and any other value is image analysis. The constructor first checks that
 * any preset target class matches the role. It then writes the role's capture type, target class
 * and a target name into the supplied OptionsBuilder, which it keeps and changes in place.
 * createProcessor later turns those options into a processor through ConfigConverter.fromOptions,
 * choosing the processor class by the stored mode.
 */
package unnamed;

import java.util.UUID;

public final class CameraModeConfig implements UseCaseConfig {
    public byte mode;
    public final OptionsBuilder options;

    /**
     * Normalizes the mode so only 0, 1 or 2 is stored, and starts from a fresh builder; for
     * example 7 becomes 0, the image-analysis role.
     */
    public CameraModeConfig(byte mode) {
        this(OptionsBuilder.create(), mode == 1 ? (byte)1 : (mode == 2 ? (byte)2 : (byte)0));
    }

    /**
     * Takes the mode as given: values other than 1 and 2 configure image analysis but are stored
     * unchanged.
     */
    public CameraModeConfig(OptionsBuilder options, byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                // Each branch assigns the final options field first, so it is already set when
                // this is handed to the error formatter below.
                this.options = options;
                Option<Class<?>> option = CoreOptions.TARGET_CLASS;
                // A null default means no target class was preset; only a non-null class that
                // differs from the role's class is rejected.
                Class<?> clazz = options.retrieveOption(option, null);
                if (clazz != null && !clazz.equals(ImageCaptureUseCase.class)) {
                    String string3 = "Invalid target class configuration for ";
                    String string4 = ": ";
                    CryptoComponentFactory.throwIllegalArgumentFormatted(string3, this, string4, clazz);
                }
                CaptureType captureType = CaptureType.IMAGE_CAPTURE;
                options.insertOption(UseCase.CAPTURE_TYPE, captureType);
                Option<Class<?>> option2 = CoreOptions.TARGET_CLASS;
                Class<?> clazz2 = ImageCaptureUseCase.class;
                options.insertOption(option2, clazz2);
                Option<String> option3 = CoreOptions.TARGET_NAME;
                // Keeps a caller-supplied target name; otherwise it builds a distinct one from the
                // class's canonical name, a dash and a random UUID.
                String string = options.retrieveOption(option3, null);
                if (string == null) {
                    String string2 = ImageCaptureUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
                    options.insertOption(option3, string2);
                }
                break;
            case 2:
                this.options = options;
                Option<Class<?>> option4 = CoreOptions.TARGET_CLASS;
                Class<?> clazz3 = options.retrieveOption(option4, null);
                if (clazz3 != null && !clazz3.equals(PreviewUseCase.class)) {
                    String string5 = "Invalid target class configuration for ";
                    String string6 = ": ";
                    CryptoComponentFactory.throwIllegalArgumentFormatted(string5, this, string6, clazz3);
                }
                CaptureType captureType1 = CaptureType.PREVIEW;
                options.insertOption(UseCase.CAPTURE_TYPE, captureType1);
                Option<Class<?>> option5 = CoreOptions.TARGET_CLASS;
                Class<?> clazz4 = PreviewUseCase.class;
                options.insertOption(option5, clazz4);
                Option<String> option6 = CoreOptions.TARGET_NAME;
                String string7 = options.retrieveOption(option6, null);
                if (string7 == null) {
                    String string8 = PreviewUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
                    options.insertOption(option6, string8);
                }
                Option<Integer> option7 = PreviewOptions.PREVIEW_FORMAT;
                // -1 serves as the absent marker here, so a format that is unset, or explicitly
                // stored as -1, is replaced by 2.
                Integer integer = options.retrieveOption(option7, -1);

                if (integer == -1){
                    options.insertOption(option7, 2);
                }
                break;
            default:
                this.options = options;
                Option<Class<?>> option8 = CoreOptions.TARGET_CLASS;
                Class<?> clazz5 = options.retrieveOption(option8, null);
                if (clazz5 != null && !clazz5.equals(ImageAnalysisUseCase.class)) {
                    String string9 = "Invalid target class configuration for ";
                    String string10 = ": ";
                    CryptoComponentFactory.throwIllegalArgumentFormatted(string9, this, string10, clazz5);
                }
                CaptureType captureType2 = CaptureType.IMAGE_ANALYSIS;
                options.insertOption(UseCase.CAPTURE_TYPE, captureType2);
                Option<Class<?>> option9 = CoreOptions.TARGET_CLASS;
                Class<?> clazz6 = ImageAnalysisUseCase.class;
                options.insertOption(option9, clazz6);
                Option<String> option10 = CoreOptions.TARGET_NAME;
                String string11 = options.retrieveOption(option10, null);
                if (string11 == null) {
                    String string12 = ImageAnalysisUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
                    options.insertOption(option10, string12);
                }
        }
    }

    /**
     * Every mode returns the same builder that the constructor filled in.
     */
    @Override
    public final OptionsBuilder getOptions() {
        switch (mode) {
            case 0: {
                break;
            }
            case 1: {
                return this.options;
            }
            default: {
                return this.options;
            }
        }
        return this.options;
    }

    @Override
    public final UseCase createProcessor() {
        // Mode 0 yields an image-analysis processor and mode 1 an image-capture processor; 2 and
        // any other stored value fall to SessionConfig2. The options are converted anew on each
        // call.
        switch (mode) {
            case 0: {
                return new ImageAnalysisProcessor(ConfigConverter.fromOptions(this.options));
            }
            case 1: {
                return new ImageCaptureProcessor(ConfigConverter.fromOptions(this.options));
            }
            default: {
                return new SessionConfig2(ConfigConverter.fromOptions(this.options));
            }
        }
    }
}
