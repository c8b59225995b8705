package unnamed;

/**
 * Callback that receives a single result through onResult2.
 */
public interface ResultCallback4 {
  void onResult2(cu7 result);
}
