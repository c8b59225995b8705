#!/usr/bin/env bash
# Writes stubs/unnamed/<name>.java for the message and encoder classes that AppServiceHub.registerAdapters
# registers (an unserved SDK's logging messages and their firebase-encoders encoders). Run from the project root.
set -euo pipefail
grep -oP 'componentRegistry2\.register\(\K\w+\.class, \w+\.(a|INSTANCE)\)' src/main/java/unnamed/AppServiceHub.java |
sed 's/\.class, / /; s/\.[A-Za-z]*)$//' | while read -r msg enc; do
  cat > "stubs/unnamed/$msg.java" <<JAVA
// Stand-in for an unserved SDK's logging message (registered in AppServiceHub.registerAdapters); it has no fields here.
package unnamed;

public final class $msg {
}
JAVA
  [ -e "src/main/java/unnamed/$enc.java" ] && continue  # ClassMatcherBootstrap is the tree's own
  cat > "stubs/unnamed/$enc.java" <<JAVA
// Stand-in for an unserved SDK's encoder of its logging message $msg (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class $enc implements ObjectEncoder<$msg> {
    public static final $enc a = new $enc();

    @Override
    public void encode($msg value, ObjectEncoderContext context) {
        // $msg has no fields: there is nothing to write.
    }
}
JAVA
done
