package app;

import app.template.ExpressionRegistry;
import json.expression.TemplateResolver;

/**
 * Process-wide registry of the pieces the dynamic views look up; templates resolve their
 * ${...} expressions through its expression registry.
 */
public class Registry {

    private static final Registry INSTANCE = new Registry();

    private final ExpressionRegistry expressionRegistry = new TemplateResolver();

    public static Registry getInstance() {
        return INSTANCE;
    }

    public ExpressionRegistry getExpressionRegistry() {
        return expressionRegistry;
    }
}
