package unnamed;

public final class TaggedFlow implements bv2 {
    public final byte tag;
    public final bv2 upstream;

    public TaggedFlow(bv2 flow) {
        this.tag = (byte) 2;
        hf3 shared = JsonHolder.instance;
        this.upstream = flow;
    }

    public TaggedFlow(bv2 flow, byte tag) {
        this.tag = tag;
        this.upstream = flow;
    }

    @Override
    public Object collect(cv2 collector, qe1 continuation) {
        switch (this.tag) {
            case 0:
                Object collect = this.upstream.collect(new TaggedCollector(collector, (byte) 2), continuation);
                return collect == ag1.COROUTINE_SUSPENDED ? collect : hd8.a;
            case 1:
                Object collect2 = this.upstream.collect(new TaggedCollector(collector, (byte) 3), continuation);
                return collect2 == ag1.COROUTINE_SUSPENDED ? collect2 : hd8.a;
            case 2:
                hf3 shared = JsonHolder.instance;
                Object collect3 = this.upstream.collect(new TaggedCollector(collector), continuation);
                return collect3 == ag1.COROUTINE_SUSPENDED ? collect3 : hd8.a;
            case 3:
                Object collect4 = this.upstream.collect(new TaggedCollector(collector, (byte) 5), continuation);
                return collect4 == ag1.COROUTINE_SUSPENDED ? collect4 : hd8.a;
            case 4:
                Object collect5 = this.upstream.collect(new TaggedCollector(collector, (byte) 7), continuation);
                return collect5 == ag1.COROUTINE_SUSPENDED ? collect5 : hd8.a;
            case 5:
                Object collect6 = this.upstream.collect(new TaggedCollector(collector, (byte) 8), continuation);
                return collect6 == ag1.COROUTINE_SUSPENDED ? collect6 : hd8.a;
            case 6:
                Object collect7 = this.upstream.collect(new TaggedCollector(collector, (byte) 9), continuation);
                return collect7 == ag1.COROUTINE_SUSPENDED ? collect7 : hd8.a;
            case 7:
                Object collect8 = this.upstream.collect(new TaggedCollector(collector, (byte) 11), continuation);
                return collect8 == ag1.COROUTINE_SUSPENDED ? collect8 : hd8.a;
            case 8:
                Object collect9 = this.upstream.collect(new TaggedCollector(collector, (byte) 12), continuation);
                return collect9 == ag1.COROUTINE_SUSPENDED ? collect9 : hd8.a;
            case 9:
                Object collect10 = this.upstream.collect(new TaggedCollector(collector, (byte) 13), continuation);
                return collect10 == ag1.COROUTINE_SUSPENDED ? collect10 : hd8.a;
            case 10:
                Object collect11 = this.upstream.collect(new TaggedCollector(collector, (byte) 14), continuation);
                return collect11 == ag1.COROUTINE_SUSPENDED ? collect11 : hd8.a;
            case 11:
                Object collect12 = this.upstream.collect(new TaggedCollector(collector, (byte) 6), continuation);
                return collect12 == ag1.COROUTINE_SUSPENDED ? collect12 : hd8.a;
            case 12:
                Object collect13 = this.upstream.collect(new TaggedCollector(collector, (byte) 17), continuation);
                return collect13 == ag1.COROUTINE_SUSPENDED ? collect13 : hd8.a;
            case 13:
                Object collect14 = this.upstream.collect(new TaggedCollector(collector, (byte) 21), continuation);
                return collect14 == ag1.COROUTINE_SUSPENDED ? collect14 : hd8.a;
            case 14:
                Object collect15 = this.upstream.collect(new TaggedCollector(collector, (byte) 22), continuation);
                return collect15 == ag1.COROUTINE_SUSPENDED ? collect15 : hd8.a;
            case 15:
                Object collect16 = this.upstream.collect(new TaggedCollector(collector, (byte) 23), continuation);
                return collect16 == ag1.COROUTINE_SUSPENDED ? collect16 : hd8.a;
            case 16:
                Object collect17 = this.upstream.collect(new TaggedCollector(collector, (byte) 24), continuation);
                return collect17 == ag1.COROUTINE_SUSPENDED ? collect17 : hd8.a;
            case 17:
                Object collect18 = this.upstream.collect(new TaggedCollector(collector, (byte) 25), continuation);
                return collect18 == ag1.COROUTINE_SUSPENDED ? collect18 : hd8.a;
            default:
                Object collect19 = this.upstream.collect(new TaggedCollector(collector, (byte) 26), continuation);
                return collect19 == ag1.COROUTINE_SUSPENDED ? collect19 : hd8.a;
        }
    }
}
