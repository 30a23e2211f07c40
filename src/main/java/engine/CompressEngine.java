package engine;

public class CompressEngine extends ImageCompressEngine {
}
