package unnamed;

public final class PeriodicRequestBuilder extends gha {
    @Override
    public final hha buildRequest() {
        if (this.a && this.c.j.d) {
            Errors.k("Cannot set backoff criteria on an idle mode job");
            return null;
        }
        lha requestSpec = this.c;
        if (!requestSpec.q) {
            return new cr6(this.b, requestSpec, this.d);
        }
        Errors.k("PeriodicWorkRequests cannot be expedited");
        return null;
    }

    @Override
    public final gha self() {
        return this;
    }

    public PeriodicRequestBuilder(Class worker) {
        super(worker);
    }
}
