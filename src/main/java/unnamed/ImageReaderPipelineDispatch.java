package unnamed;

/*
 * SwitchRunnable kind 18, moved here with its lines: hands the image reader pipeline to its listener on the listener's
 * executor. Its one creator is ImageReaderPipeline (camera-core's ImageReaderProxy listener dispatch; not in the cycle
 * once it builds this class instead of SwitchRunnable). PipelineAttacher is written nowhere (the pipeline's listener is
 * its ImageAvailableListener field), so this stays out of compile-list.txt with ImageReaderPipeline.
 */

public final class ImageReaderPipelineDispatch implements Runnable {
   public final byte kind;
   public final Object first;
   public final Object second;

   public ImageReaderPipelineDispatch(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 18: {
            ImageReaderPipeline pipeline = (ImageReaderPipeline)this.first;
            PipelineAttacher attacher = (PipelineAttacher)this.second;
            attacher.attach(pipeline);
            return;
         }
         default:
            throw new IllegalStateException("kind " + this.kind + " is in SwitchRunnable.java");
      }
   }
}
