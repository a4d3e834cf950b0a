<#ftl encoding="UTF-8">
Books of ${books属性.owner}:
<#list books子节点 as book>
- ${book.book属性.title} by ${book.book属性.author}
</#list>
