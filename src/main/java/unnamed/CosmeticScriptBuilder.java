/*
 * Builds a self-contained JavaScript snippet that injects CSS text as marked style elements, and
 * separately writes signed-digit windows of an int array. buildScript maps and filters the list
 * through LambdaDispatcher steps and groups the results into windows of options.chunkSize. It maps
 * each window again and embeds the comma-joined results in the script. When
 * options.observeMutations is set, a throttled MutationObserver fragment is spliced into the same
 * function body so it can call present() and inject(). packBits shares no state with buildScript.
 */
package unnamed;

import java.util.List;

public abstract class CosmeticScriptBuilder {
    public static String buildScript(List list, CosmeticOptions options) {
        int configuredSize = options.chunkSize;
        // A chunkSize of zero or below becomes 1, so the window size passed on is at least 1.
        int size = configuredSize >= 1 ? configuredSize : 1;
        ItemSequence mapped = SequenceOps.map(new IterableSequence(list, (byte) 0), new LambdaDispatcher((byte) 1));
        FilteredSequence filtered = new FilteredSequence(mapped, true, new LambdaDispatcher((byte) 2));
        WindowChecks.requireValidWindow(size, size);
        List chunks = SequenceOps.toList(SequenceOps.map(new WindowedSequence(filtered, size, size), new LambdaDispatcher((byte) 3)));
        // When nothing is left after filtering, the method returns null instead of a script with
        // an empty array.
        if (chunks.isEmpty()) {
            return null;
        }
        // The joined elements become the body of the JavaScript array literal C below.
        String joined = CollectionUtils.joinToString(chunks, ",", null, null, 0, new LambdaDispatcher((byte) 0), 30);
        String observerScript = "";
        if (options.observeMutations) {
            long throttleMs = options.throttleMs;
            long observerTimeoutMs = options.observerTimeoutMs;
            // throttleMs goes into the check now-last<…, so observer callbacks closer together
            // than that are ignored; observerTimeoutMs is the setTimeout delay after which the
            // observer disconnects. Only direct children of documentElement are watched, because
            // subtree is false.
            observerScript = TextIndents.trimIndent(StringBuilderUtils.withNumber(throttleMs,
                    "\n        try{\n            var last=0;\n            var obs=new MutationObserver(function(){\n                var now=Date.now();\n                if(now-last<",
                    ") return;\n                last=now;\n                if(!present()) inject();\n            });\n            var target=document.documentElement;\n            if(target) obs.observe(target,{childList:true,subtree:false});\n            setTimeout(function(){try{obs.disconnect();}catch(e){}}, ")
                    .append(observerTimeoutMs).append(");\n        }catch(e){}\n    ").toString());
        }
        // present() looks for any style carrying the MARK attribute, so the styles are injected
        // once and re-added only when no marked style remains. If neither head nor body exists
        // yet, injection waits for DOMContentLoaded.
        return TextIndents.trimIndent(
            "\n            (function(){\n                try {\n                    var C=[" + joined + "];\n                    if(!C.length) return;\n                    var MARK='data-nextapp-cosmetic';\n                    function present(){try{return !!document.querySelector('style['+MARK+']');}catch(e){return false;}}\n                    function inject(){\n                        try{\n                            var head=document.head||document.documentElement;\n                            if(!head) return false;\n                            for(var i=0;i<C.length;i++){\n                                var s=document.createElement('style');\n                                s.setAttribute(MARK,String(i));\n                                s.textContent=C[i];\n                                head.appendChild(s);\n                            }\n                            return true;\n                        }catch(e){return false;}\n                    }\n                    function run(){ if(!present()) inject(); }\n                    if(document.head||document.body) run();\n                    else document.addEventListener('DOMContentLoaded',run,{once:true});\n                    " + observerScript + "\n                } catch(e){}\n            })();\n        ");
    }

    // Writes a signed digit of the given width into out at each bit position whose bit differs from the running sign.
    public static void packBits(int[] words, int width, byte[] out) {
        // Each 32-bit word becomes two entries with 16 useful bits each. Every entry also keeps
        // the bits above it, taken from the same word, from the next higher word, or from the sign
        // of the top word, so a window that starts near bit 15 can read past the boundary.
        int halfCount = words.length * 2;
        int[] halves = new int[halfCount];
        int carry = words[words.length - 1] >> 31;
        int position = halfCount;
        for (int index = words.length - 1; index >= 0; index--) {
            int word = words[index];
            halves[position - 1] = (word >>> 16) | (carry << 16);
            position -= 2;
            halves[position] = word;
            carry = word;
        }
        // Example with width 4, so shift is 28: low bits 0101 give digit 5 and sign 0. Low bits
        // 1011 are sign-extended from bit 3 to -5 and set sign to 1, so the next test compares
        // bits against 1.
        int shift = 32 - width;
        int half = 0;
        int bit = 0;
        int sign = 0;
        while (half < halfCount) {
            int current = halves[half];
            while (bit < 16) {
                int shifted = current >>> bit;
                if ((shifted & 1) != sign) {
                    int digit = (shifted | 1) << shift;
                    // The digit is stored at its absolute bit index half*16+bit, so out needs at
                    // least words.length*32 entries; positions where no digit is written keep
                    // their old values.
                    out[(half << 4) + bit] = (byte) (digit >> shift);
                    bit += width;
                    sign = digit >>> 31;
                } else {
                    bit++;
                }
            }
            half++;
            // A window that ran past bit 15 carries its overshoot into the next entry.
            bit -= 16;
        }
    }
}
