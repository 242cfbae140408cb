package unnamed;

/**
 * Rewrites a shared state in place for one block.
 */
public interface BlockProcessor {

    /**
     * No block length is fixed here; each implementation sizes in and out.
     */
    void process(byte[] in, byte[] out);
}
